#!/bin/bash
# Quick test run for parallel work: compiles the tests into a private dir against target/classes
# (run build/check.sh first after changing main code) and runs the given test classes with JUnit.
cd "$(dirname "$0")/.." || exit 1
OUT=/tmp/qt-$$
mkdir -p "$OUT"
[ -s target/test.classpath ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
CP="target/classes:$(cat target/test.classpath)"
javac -nowarn -encoding UTF-8 -d "$OUT" -cp "$CP" $(find src/test/java stubs/server/java -name '*.java') || exit 1
cp -r stubs/server/data/. src/test/resources/. "$OUT"/
mkdir -p "$OUT/com/android/tools" && cp target/test-classes/com/android/tools/test_config.properties "$OUT/com/android/tools/"
java -Drobolectric.usePreinstrumentedJars=false -cp "$OUT:target/test-classes:$CP" org.junit.runner.JUnitCore "$@"
rc=$?
rm -rf "$OUT"
exit $rc
