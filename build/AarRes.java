/*
 * Turns the project's AAR dependencies into plain class files and aapt input for a JVM build with
 * Robolectric tests. main scans target/aar-files/main before target/aar-files/test, unpacks each
 * AAR under target/aar and pours its jars into classes or test-classes; only main-scope AARs add
 * resource folders and R packages to the shared lists. The app's res is copied in front of them,
 * then every folder gets collectMacros before any rewrite, because rewrite deletes the macro
 * definitions it needs. A single aapt run follows, and the test properties are written only after
 * it succeeds.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by the pom): explodes the AARs onto the class path, rewrites their resources for
 * Debian's aapt (v1), builds R.java and app.ap_ with aapt, and writes Robolectric's test config.
 * Arguments: base=<project dir> target=<build dir> androidAll=<android-all jar> [out=<classes dir>]
 */
public class AarRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String[] EXTRA = {"com.hhjz.adlib", "com.svkj.basemvvm", "com.kwad.sdk"};

    public static void main(String[] a) throws Exception {
        Map<String, String> arg = new HashMap<>();
        // Each argument splits at its first '=': "base=/a=b" gives key base and value "/a=b". An
        // argument without '=' makes substring throw, and a repeated key keeps its last value.
        for (String s : a) arg.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        Path base = Paths.get(arg.get("base")), target = Paths.get(arg.get("target"));
        Path classes = Paths.get(arg.getOrDefault("out", target.resolve("classes").toString()));
        Path aarDir = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet keeps the packages sorted and unique, so the --extra-packages value is the
        // same on every run.
        Set<String> packages = new TreeSet<>(Arrays.asList(EXTRA));
        // Keyed by file name without .aar across both scopes; main is scanned first, so a test AAR
        // with the same name is skipped entirely, its jars included.
        Set<String> seen = new HashSet<>();
        for (String scope : new String[]{"main", "test"}) {
            Path from = target.resolve("aar-files").resolve(scope);
            if (!Files.isDirectory(from)) continue;
            Path out = scope.equals("main") ? classes : target.resolve("test-classes");
            for (Path aar : list(from)) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (!seen.add(name)) continue;
                Path dir = aarDir.resolve(name);
                unzip(aar, dir);
                // classes.jar goes first and libs jars follow in name order; REPLACE_EXISTING lets
                // a later jar overwrite an earlier class file with the same path.
                for (Path jar : jars(dir)) unzip(jar, out);
                if (!scope.equals("main")) continue;
                Path res = dir.resolve("res");
                Path rtxt = dir.resolve("R.txt");
                if (Files.isDirectory(res)) {
                    dropNewerThan29(res);
                    resDirs.add(res);
                }
                // Only a library with a non-empty R.txt contributes its manifest package; the
                // first package="..." match is taken, and a missing AndroidManifest.xml makes read
                // throw.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        Path appRes = aarDir.resolve("app-res");
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        // Index 0 puts the app's resources in the first -S, ahead of every library folder, so they
        // take precedence when aapt meets the same resource twice.
        resDirs.add(0, appRes);
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered before any rewrite, because rewrite strips the definitions and a
        // reference may name a macro defined in another folder; a name defined twice keeps the
        // later folder's value.
        for (Path r : resDirs) collectMacros(r, macros);
        for (Path r : resDirs) rewrite(r, macros);

        Path sup = frameworkSupplement(aarDir.resolve("framework-sup"), arg.get("androidAll"));
        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", sup.toString(), "-I", FRAMEWORK,
                "-J", rOut.toString(), "-F", target.resolve("app.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // The package written below as android_custom_package is taken out of the extras.
        packages.remove("com.dorrorio.qillq");
        cmd.add("--extra-packages");
        // Packages are joined with ':', e.g. {a.b, c.d} becomes "a.b:c.d".
        cmd.add(String.join(":", packages));
        // A failing aapt throws here, so the test config below is not written.
        run(cmd);

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("app.ap_").toAbsolutePath()
                + "\nandroid_custom_package=com.dorrorio.qillq\n");
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) for (Path p : list(dir.resolve("libs"))) if (p.toString().endsWith(".jar")) out.add(p);
        return out;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target directory, such as "../x", are
                // skipped.
                if (!p.startsWith(to)) continue;
                if (e.isDirectory()) Files.createDirectories(p);
                else {
                    Files.createDirectories(p.getParent());
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void dropNewerThan29(Path res) throws IOException {
        for (Path d : list(res)) {
            Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
            // Only a trailing -v qualifier counts: values-v31 and values-night-v31 are deleted,
            // while values-v29 and drawable-v21 stay.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        // A macro must be a single element with plain text content; <macro name="m"> @string/x
        // </macro> maps m to "@string/x".
        Pattern p = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmls(res)) {
            Matcher m = p.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void rewrite(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmls(res)) {
            String s = read(f), o = s;
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            if (s.contains("@macro/")) {
                // Known names are replaced by their value, quoted so '$' or '\' stays literal; an
                // unknown @macro/ reference is left as written.
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(b);
                s = b.toString();
            }
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Both attribute orders are handled, and the format is dropped only from android:
            // attributes.
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // Only a dimen ending in '%' changes: <dimen name="d">50%</dimen> becomes a fraction
            // item holding 50%.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Outside values folders an @id/ reference becomes @+id/, so
            // android:layout_below="@id/t" also declares t; unchanged files are then not
            // rewritten.
            if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("=\"@id/", "=\"@+id/");
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static List<Path> xmls(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /** A small "android" package holding the framework attrs newer than framework-res.apk (API 29). */
    static Path frameworkSupplement(Path dir, String androidAll) throws Exception {
        Path apk = dir.resolve("framework-sup.apk");
        // An existing apk is reused as is, and the androidAll jar is then not read.
        if (Files.exists(apk)) return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent loader makes android.R$attr come from the given jar only, not from this
        // tool's own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (Field f : cl.loadClass("android.R$attr").getFields()) {
                int id = f.getInt(null);
                // An id is kept only if its upper 16 bits are 0x0101 and it is at least
                // 0x01010607: 0x01010607 is kept, 0x010100ff is not. The <public> entry makes aapt
                // assign exactly that id.
                if (id >= 0x01010607 && (id >>> 16) == 0x0101) b.append("<attr name=\"").append(f.getName()).append("\"/><public type=\"attr\" name=\"")
                        .append(f.getName()).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), b.append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor, so a full pipe cannot stall the child; stderr
        // arrives in the same stream.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Blank lines and lines mentioning ResourceType are not echoed; the exception message
        // names aapt for every command.
        for (String line : out.split("\n")) if (!line.isBlank() && !line.contains("ResourceType")) System.out.println(line);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        // Files.walk yields a directory before its contents, so targets exist before files are
        // copied into them; a missing source copies nothing.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directories; a missing path is a no-op.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
