"""Rewrites an AAR's values, written for aapt2 and a newer platform, into the form Debian's aapt (v1)
reads against framework-res.apk: <id name> tags become <item type="id">, the framework's attributes
lose a format they may not redefine, an attribute listed twice in one styleable is kept once, and
framework attributes that this framework-res.apk lacks (newer platforms) are left out.
Usage: oldres.py RES_DIR FRAMEWORK_ATTRS_FILE"""
import pathlib, re, sys

known = set(pathlib.Path(sys.argv[2]).read_text().split())


def keep(line, seen):
    a = re.search(r'<attr name="([^"]+)"\s*/>', line)
    if a:
        name = a.group(1)
        if name in seen or (name.startswith("android:") and name[8:] not in known):
            return False
        seen.add(name)
    return True


for f in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    text = f.read_text(encoding="utf-8")
    new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
    new = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                 lambda m: m.group(0) if m.group(1) in known else "", new)

    def dedupe(m):
        seen = set()
        return "\n".join(line for line in m.group(0).split("\n") if keep(line, seen))

    new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
    if new != text:
        f.write_text(new, encoding="utf-8")
