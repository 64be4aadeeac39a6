#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Stages src/main/java and stubs/ into target/staged-src, leaving out the pom's staging.excluded paths.
2. Unpacks each AAR that Maven resolved (target/aars.txt): its classes go to target/classes, its res/ is made
   readable for Debian's aapt v1 (API 29 framework) in target/aar-res.
3. Runs aapt: target/resources.ap_ for Robolectric and the R classes of the libraries' packages. The app's
   own R.java stays the one compiled; a resource whose id differs from it fails the build.
usage: android_build.py BASEDIR TARGETDIR FRAMEWORK_RES_APK EXCLUDED_PATHS
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

APP_PACKAGE = "com.melvolin.kpsyxj"
# Packages whose R class the app's code uses besides its own; their resources live in src/main/res.
OWN_LIBRARY_PACKAGES = ["com.daldero.library.net", "com.daldero.module.user"]
MAX_API = 29
# Bump when the unpacking changes, so that cached AARs in target/ are unpacked again.
UNPACK_VERSION = "2"


def stage_sources(base, target, excluded):
    staged = os.path.join(target, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    os.makedirs(staged)
    for root_name in ("src/main/java", "stubs"):
        root = os.path.join(base, root_name)
        for folder, _, files in os.walk(root):
            for name in files:
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, base)
                if any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in excluded):
                    continue
                dest = os.path.join(staged, os.path.relpath(path, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)


def framework_attrs(target, fwres):
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", fwres], check=True, capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    with open(cache) as f:
        return set(f.read().split())


def api_of(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


class ResFixer:
    """Rewrites one library's res/ so that aapt v1 with the API 29 framework accepts it."""

    def __init__(self, attrs, lib):
        self.attrs = attrs
        self.lib = re.sub(r"\W", "_", lib)
        self.extracted = 0

    def known(self, name):
        return not name.startswith("android:") or name[len("android:"):] in self.attrs

    def fix_dir(self, src, dest):
        for folder in sorted(os.listdir(src)):
            if api_of(folder) > MAX_API:
                continue
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            for name in sorted(os.listdir(os.path.join(src, folder))):
                path = os.path.join(src, folder, name)
                out = os.path.join(dest, folder, name)
                if name.endswith(".xml"):
                    self.fix_xml(path, out, dest, folder)
                else:
                    shutil.copy2(path, out)

    def fix_xml(self, path, out, dest, folder):
        with open(path, "rb") as f:
            data = f.read()
        if b"android:" not in data and b"aapt:attr" not in data and b"<id " not in data:
            with open(out, "wb") as f:
                f.write(data)
            return
        doc = minidom.parseString(data)
        changed = self.fix_element(doc.documentElement, dest, folder, doc.documentElement)
        with open(out, "wb") as f:
            f.write(doc.toxml(encoding="utf-8") if changed else data)

    def fix_element(self, el, dest, folder, root):
        changed = False
        if el.tagName == "id":
            el.tagName = el.nodeName = "item"
            el.setAttribute("type", "id")
            changed = True
        for name in list(el.attributes.keys()):
            if not self.known(name):
                el.removeAttribute(name)
                changed = True
        if el.tagName in ("item", "attr") and el.parentNode.nodeType == el.ELEMENT_NODE \
                and el.parentNode.tagName in ("style", "declare-styleable") and not self.known(el.getAttribute("name")):
            el.parentNode.removeChild(el)
            return True
        if el.tagName == "attr" and el.getAttribute("name").startswith("android:") and el.hasAttribute("format"):
            el.removeAttribute("format")
            changed = True
        for child in [c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE]:
            if child.tagName == "aapt:attr":
                self.extract_inline(el, child, dest, root)
                changed = True
            else:
                changed = self.fix_element(child, dest, folder, root) or changed
        return changed

    def extract_inline(self, parent, attr_el, dest, root):
        """aapt v1 ignores inline <aapt:attr> resources: move each into a file of its own."""
        attr = attr_el.getAttribute("name")
        content = [c for c in attr_el.childNodes if c.nodeType == c.ELEMENT_NODE][0]
        kind = {"android:animation": "animator", "android:interpolator": "interpolator"}.get(attr, "drawable")
        self.extracted += 1
        res_name = "%s_inline_%d" % (self.lib, self.extracted)
        for name, value in root.attributes.items():
            if name.startswith("xmlns:") and not content.hasAttribute(name):
                content.setAttribute(name, value)
        doc = minidom.Document()
        doc.appendChild(content.cloneNode(True))
        self.fix_element(doc.documentElement, dest, kind, doc.documentElement)
        os.makedirs(os.path.join(dest, kind), exist_ok=True)
        with open(os.path.join(dest, kind, res_name + ".xml"), "wb") as f:
            f.write(doc.toxml(encoding="utf-8"))
        parent.removeChild(attr_el)
        parent.setAttribute(attr, "@%s/%s" % (kind, res_name))


def aar_list(target, name):
    listing = os.path.join(target, name)
    if not os.path.exists(listing):
        return []
    with open(listing) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def extract_classes(unpacked, classes):
    jars = [os.path.join(unpacked, "classes.jar")]
    libs = os.path.join(unpacked, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    # Kotlin finds an AAR's top-level functions (e.g. viewModelScope) through its .kotlin_module.
                    keep = not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")
                    if keep and not entry.endswith("/"):
                        z.extract(entry, classes)


def unpack_test_aars(target):
    """AARs only the tests use (androidx.test): their classes go to target/test-classes."""
    main = set(aar_list(target, "aars.txt"))
    for aar in aar_list(target, "aars-test.txt"):
        if aar not in main:
            with zipfile.ZipFile(aar) as z:
                unpacked = os.path.join(target, "aar-test", os.path.basename(aar)[:-len(".aar")])
                z.extractall(unpacked)
            extract_classes(unpacked, os.path.join(target, "test-classes"))


def unpack_aars(target, attrs):
    aars = aar_list(target, "aars.txt")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-len(".aar")]
        unpacked = os.path.join(target, "aar", name)
        stamp = os.path.join(unpacked, ".done")
        if not os.path.exists(stamp) or open(stamp).read() != UNPACK_VERSION:
            shutil.rmtree(unpacked, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(unpacked)
            extract_classes(unpacked, classes)
            res = os.path.join(unpacked, "res")
            if os.path.isdir(res):
                fixer = ResFixer(attrs, name)
                fixer.fix_dir(res, os.path.join(target, "aar-res", name))
            with open(stamp, "w") as f:
                f.write(UNPACK_VERSION)
        fixed_res = os.path.join(target, "aar-res", name)
        if os.path.isdir(fixed_res) and any(os.scandir(fixed_res)):
            res_dirs.append(fixed_res)
            with open(os.path.join(unpacked, "AndroidManifest.xml"), "rb") as f:
                packages.append(minidom.parseString(f.read()).documentElement.getAttribute("package"))
    return res_dirs, packages


def r_values(path):
    values = {}
    if not os.path.exists(path):
        return values
    kind = None
    with open(path, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                values["%s.%s" % (kind, m.group(1))] = int(m.group(2), 0)
    return values


def declare_ids(target, res_dirs):
    """aapt v1 can't forward-reference an @+id/ of another file: declare them all in one values file."""
    ids = set()
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(folder, name), encoding="utf-8", errors="replace") as f:
                        ids.update(re.findall(r'"@\+id/(\w+)"', f.read()))
    out = os.path.join(target, "res-ids")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s" />\n' % i for i in sorted(ids)))
    return out


def run_aapt(base, target, fwres, res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--min-sdk-version", "21",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", fwres, "-J", gen,
           "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    own_res = os.path.join(base, "src/main/res")
    for res in [own_res] + res_dirs + [declare_ids(target, [own_res] + res_dirs)]:
        cmd += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = sorted(set(p for p in packages + OWN_LIBRARY_PACKAGES if p != APP_PACKAGE))
    cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    generated = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    built, kept = r_values(generated), r_values(os.path.join(base, "src/main/java", *APP_PACKAGE.split("."), "R.java"))
    wrong = ["%s: R.java 0x%08x, aapt 0x%08x" % (k, v, built[k]) for k, v in kept.items() if k in built and built[k] != v]
    if wrong:
        sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong[:50]))
    os.remove(generated)


def main():
    base, target, fwres = sys.argv[1:4]
    excluded = [line.strip() for line in (sys.argv[4] if len(sys.argv) > 4 else "").splitlines() if line.strip()]
    os.makedirs(target, exist_ok=True)
    stage_sources(base, target, excluded)
    res_dirs, packages = unpack_aars(target, framework_attrs(target, fwres))
    run_aapt(base, target, fwres, res_dirs, packages)
    unpack_test_aars(target)


if __name__ == "__main__":
    main()
