#!/usr/bin/env python3
"""Build step run by Maven before the compilers (generate-sources).

1. Copies src/main/java to target/sources, leaving out the files listed in excluded.txt.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar and
   libs/*.jar into target/classes (androidx.test ones into target/test-classes), keeping
   META-INF/*.kotlin_module; their res into target/aar-res, rewritten so that Debian's aapt 1 takes it.
3. Runs aapt: packages src/main/res with the AARs' res into target/app.ap_, writes the R classes of
   the app's packages and of the library packages the classes use into target/generated-sources/r,
   and writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.calbenex.app"
# Packages the app's code imports its R from, besides the manifest package.
APP_R_PACKAGES = ["app", "app.di", "resources", "strings", "widget"]
TEST_GROUPS = ("monitor-", "espresso-idling-resource-")
LANGUAGE = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def copy_sources():
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "sources")
    out = set()
    path = os.path.join(ROOT, "excluded.txt")
    if os.path.exists(path):
        for line in open(path):
            line = line.strip()
            if line and not line.startswith("#"):
                out.add(line)
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            full = os.path.join(folder, name)
            rel = os.path.relpath(full, ROOT)
            if rel in out or re.search(r"\.\d+\.(java|kt)$", name):
                continue
            target = os.path.join(dst, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(full, target)


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") or (entry.startswith("META-INF/") and entry.endswith(".kotlin_module")):
                if entry.startswith("META-INF/versions/") or entry.endswith("module-info.class"):
                    continue
                path = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(jar.read(entry))


def rewrite_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">(\d+%)</dimen>", r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\s+name=\"([^\"]+)\"\s*/>", line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)

    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, text, flags=re.S)


def unpack_aars():
    classes, tclasses = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    res_root = os.path.join(T, "aar-res")
    stamp = os.path.join(T, "aar-res.stamp")
    aars = []
    for folder, _, files in os.walk(os.path.join(T, "aars")):
        aars += [os.path.join(folder, f) for f in files if f.endswith(".aar")]
    aars.sort()
    packages = {}
    listing = "\n".join(os.path.basename(a) for a in aars) + "\n"
    fresh = (not os.path.exists(stamp) or open(stamp).read() != listing
             or not os.path.exists(os.path.join(classes, "androidx")))
    if fresh:
        shutil.rmtree(res_root, ignore_errors=True)
    macros = {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
            if name.startswith(TEST_GROUPS):
                if fresh:
                    for entry in z.namelist():
                        if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                            unpack_jar(z.read(entry), tclasses)
                continue
            if any(e.startswith("res/") and not e.endswith("/") for e in z.namelist()):
                packages[package] = os.path.join(res_root, name)
            if not fresh:
                continue
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(z.read(entry), classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    folder = entry.split("/")[1]
                    quals = folder.split("-")[1:]
                    if any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in quals):
                        continue
                    if quals and LANGUAGE.match(quals[0]):
                        continue
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        text = data.decode("utf-8")
                        for m in re.finditer(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", text):
                            macros[m.group(1)] = m.group(2).strip()
                        text = re.sub(r"\s*<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
                        text = text.replace("android:lStar", "android_lStar")
                        if folder.startswith("values"):
                            text = rewrite_values(text)
                        else:
                            text = text.replace("@id/", "@+id/")
                        data = text.encode("utf-8")
                    path = os.path.join(res_root, name, entry[4:])
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(data)
    if fresh:
        for folder, _, files in os.walk(res_root):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(folder, f)
                    text = open(path, encoding="utf-8").read()
                    new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    if new != text:
                        open(path, "w", encoding="utf-8").write(new)
        core = packages.get("androidx.core")
        if core:
            path = os.path.join(core, "values", "lstar.xml")
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, "w").write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                                  '    <attr name="android_lStar" format="float"/>\n</resources>\n')
        open(stamp, "w").write(listing)
    return packages


def used_r_packages(packages):
    """Library packages whose R the unpacked classes reference."""
    wanted = set()
    pattern = re.compile(rb"L?([a-zA-Z0-9_/]+)/R\$[a-z]+")
    names = {p.replace(".", "/").encode() for p in packages}
    for folder, _, files in os.walk(os.path.join(T, "classes")):
        for f in files:
            if f.endswith(".class"):
                data = open(os.path.join(folder, f), "rb").read()
                if b"/R$" not in data:
                    continue
                for m in pattern.finditer(data):
                    if m.group(1) in names:
                        wanted.add(m.group(1).decode().replace("/", "."))
    return sorted(wanted)


def rewrite_app_layouts(res):
    """The app's own res, with @id/ as @+id/ in layouts, in a copy that aapt reads."""
    out = os.path.join(T, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    if not os.path.isdir(res):
        os.makedirs(out)
        return out
    for folder, _, files in os.walk(res):
        for f in files:
            src = os.path.join(folder, f)
            dst = os.path.join(out, os.path.relpath(src, res))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith(".xml") and not os.path.basename(folder).startswith("values"):
                open(dst, "w", encoding="utf-8").write(open(src, encoding="utf-8").read().replace("@id/", "@+id/"))
            else:
                shutil.copy2(src, dst)
    return out


def run_aapt(packages):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = [p for p in used_r_packages(packages) if p != APP_PACKAGE] + APP_R_PACKAGES
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", rewrite_app_layouts(os.path.join(ROOT, "src/main/res"))]
    for p in sorted(packages):
        cmd += ["-S", packages[p]]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--auto-add-overlay", "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "app.ap_"),
            "--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "app.ap_"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    run_aapt(unpack_aars())
