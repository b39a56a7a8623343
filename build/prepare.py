#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Unzips the AARs that maven-dependency-plugin copied to target/aars (target/aars-test for the
   test scope) and unpacks their classes.jar and libs/*.jar into target/classes
   (target/test-classes), since Maven puts no AAR on a class path.
2. Rewrites the AARs' res for Debian's aapt2 and the API 29 framework-res.apk (it drops the
   folders for API 30 and up, android:lStar and Material's <macro>) and runs aapt2: com.elleria.app.R,
   target/resources.ap_, and each library's R with the names of its R.txt.
3. Copies src/main/java to target/src without the files listed in build/excluded.txt.
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
STUB_RES = os.path.join(ROOT, "stubs/res")
R_DIR = os.path.join(T, "generated-sources/r")
APK = os.path.join(T, "resources.ap_")


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            # META-INF/*.kotlin_module stays: Kotlin finds an AAR's top-level functions through it
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/") \
                    and not name.endswith(".kotlin_module"):
                continue
            if name.endswith(".kotlin_module") and not name.startswith("META-INF/"):
                continue
            z.extract(name, dest)


def fix_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name + "<", value + "<").replace("@macro/" + name + '"', value + '"')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    return text


def fix_res(res):
    """framework-res.apk is API 29: no android:lStar (API 31); this aapt2 has no <macro>."""
    for d in glob.glob(os.path.join(res, "*-v[0-9]*")):
        if int(re.search(r"-v(\d+)", d).group(1)) > 29:
            shutil.rmtree(d)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*/*.xml")):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    for f in glob.glob(os.path.join(res, "*/*.xml")):
        text = open(f, encoding="utf-8").read()
        new = fix_values(text)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
        new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        for name, value in macros.items():
            new = new.replace("@macro/" + name + "<", value + "<").replace("@macro/" + name + '"', value + '"')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def unzip_aars(src_dir, classes_dir):
    """Returns (R.txt, package) of each AAR whose R.txt names resources."""
    out = []
    for aar in sorted(glob.glob(os.path.join(src_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < max(os.path.getmtime(aar), os.path.getmtime(__file__)):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_res(os.path.join(dest, "res"))
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
                if os.path.exists(jar):
                    unpack_jar(jar, classes_dir)
            open(stamp, "w").close()
        rtxt = os.path.join(dest, "R.txt")
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            out.append((rtxt, pkg))
    return out


def parse_r(path):
    """(type, name) -> Java initialiser, from the app's R.java that aapt2 wrote."""
    fields, kind = {}, None
    text = re.sub(r"/\*.*?\*/", "", open(path, encoding="utf-8").read(), flags=re.S)
    for m in re.finditer(r"static final class (\w+)|public static (?:final )?(int\[\]|int) (\w+)=([^;]*);", text):
        if m.group(1):
            kind = m.group(1)
        else:
            fields[(kind, m.group(3))] = (m.group(2), " ".join(m.group(4).split()))
    return fields


def write_library_r(libs, fields):
    """Each library's R holds the names of its R.txt, with the app's ids."""
    names = {}
    for rtxt, pkg in libs:
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3:
                names.setdefault(pkg, set()).add((parts[1], parts[2]))
    for pkg, wanted in names.items():
        if pkg == "com.elleria.app":
            continue
        by_kind = {}
        for kind, name in sorted(wanted):
            alias = re.sub(r"_android_", "_", name)
            if (kind, name) not in fields and kind == "styleable" and (kind, alias) in fields:
                # android:lStar (API 31) was dropped for framework-res 29: its index is the
                # library's own lStar, which the same code reads next.
                fields[(kind, name)] = fields[(kind, alias)]
            if (kind, name) in fields:
                by_kind.setdefault(kind, []).append(name)
        out = ["package %s;" % pkg, "", "public final class R {"]
        for kind, items in sorted(by_kind.items()):
            out.append("  public static final class %s {" % kind)
            for name in items:
                jtype, value = fields[(kind, name)]
                out.append("    public static %s %s=%s;" % (jtype, name, value))
            out.append("  }")
        out.append("}")
        d = os.path.join(R_DIR, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out) + "\n")


def run_aapt(libs):
    inputs = [MANIFEST] + [r for r, _ in libs] + glob.glob(os.path.join(APP_RES, "*/*")) \
        + glob.glob(os.path.join(STUB_RES, "*/*"))
    if os.path.exists(APK) and max(os.path.getmtime(i) for i in inputs) < os.path.getmtime(APK):
        return
    shutil.rmtree(R_DIR, ignore_errors=True)
    flat = os.path.join(T, "flat")
    os.makedirs(flat, exist_ok=True)
    cmd = [AAPT2, "link", "-o", APK, "-I", FRAMEWORK, "--manifest", MANIFEST, "--java", R_DIR,
           "--auto-add-overlay", "--non-final-ids"]
    for res in [os.path.dirname(r) + "/res" for r, _ in libs] + [STUB_RES, APP_RES]:
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(flat, re.sub(r"\W", "_", os.path.relpath(res, ROOT)) + ".flata")
        if not os.path.exists(out) or os.path.getmtime(out) < max(
                os.path.getmtime(f) for f in glob.glob(res + "/*/*") + [res]):
            if subprocess.call([AAPT2, "compile", "--dir", res, "-o", out]) != 0:
                sys.exit("aapt2 compile failed: " + res)
        cmd += ["-R", out]
    if subprocess.call(cmd) != 0:
        sys.exit("aapt2 link failed")
    write_library_r(libs, parse_r(os.path.join(R_DIR, "com/elleria/app/R.java")))


def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    dest = os.path.join(T, "src")
    excluded = set()
    for line in open(os.path.join(ROOT, "build/excluded.txt"), encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                wanted.add(rel)
    if os.path.isdir(dest):
        for d, _, files in os.walk(dest):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), dest)
                if rel not in wanted:
                    os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


def write_test_config():
    d = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.elleria.app\n"
                % (APK, MANIFEST))


def main():
    for d in ("stubs", "src/test/java"):
        os.makedirs(os.path.join(ROOT, d), exist_ok=True)
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    libs = unzip_aars(os.path.join(T, "aars"), os.path.join(T, "classes"))
    main_aars = {os.path.basename(a) for a in glob.glob(os.path.join(T, "aars/*.aar"))}
    test_dir = os.path.join(T, "aars-test")
    for a in glob.glob(os.path.join(test_dir, "*.aar")):
        if os.path.basename(a) in main_aars:
            os.remove(a)
    unzip_aars(test_dir, os.path.join(T, "test-classes"))
    run_aapt(libs)
    copy_sources()
    write_test_config()


if __name__ == "__main__":
    main()
