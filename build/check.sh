#!/bin/bash
# Compile check for parallel work: one build at a time; errors go to stdout (full log in /tmp/check-$$.log).
cd "$(dirname "$0")/.." || exit 1
LOG=/tmp/check-$$.log
exec 9>/tmp/qillq-build.lock
flock 9
mvn -B -o -q compile -Daar.lenient=true > "$LOG" 2>&1
rc=$?
PAT='error:|^e: |\[ERROR\] /'
grep -E "$PAT" "$LOG" | sed 's#file:///work/main/##; s#/work/main/##' | sort -u | head -${LINES_MAX:-400}
if [ $rc -ne 0 ] && ! grep -qE "$PAT" "$LOG"; then tail -25 "$LOG"; fi
echo "check rc=$rc log=$LOG"
