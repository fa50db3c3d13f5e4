#!/usr/bin/env python3
"""Android half of the Maven build, run in generate-sources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes (Maven puts no AAR on a class path), its res/ is kept for aapt.
2. Copies the AARs' res, adjusted where Debian's aapt (v1, API 29) cannot read it.
3. Pins every resource that the project defines to its id in the two committed R files (public.xml).
4. Links the project's res, stubs/res and the AARs' res into target/resources.apk and generates the
   R classes of the libraries' packages (the committed R of the app and of com.common.basis stay).
5. Writes com/android/tools/test_config.properties, which points Robolectric at the apk.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PROJECT_RES = [os.path.join(ROOT, 'src/main/res'), os.path.join(ROOT, 'stubs/res')]
COMMITTED_R = {'com.galtemex.renji': 'src/main/java/com/galtemex/renji/R.java',
               'com.common.basis': 'src/main/java/com/common/basis/R.java'}
# R packages whose resources live in stubs/res (the TUIChat module of the IM stand-in)
EXTRA_PACKAGES = ['com.tencent.qcloud.tuikit.tuichat']
ANDROID = '{http://schemas.android.com/apk/res/android}'
VALUE_TYPES = {'string', 'color', 'dimen', 'style', 'bool', 'integer', 'array', 'string-array',
               'integer-array', 'attr', 'plurals', 'item', 'declare-styleable', 'id', 'drawable', 'fraction'}


def unpack_aars():
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(os.path.join(T, 'aars'))):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(T, 'aar', name[:-4])
        with zipfile.ZipFile(os.path.join(T, 'aars', name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        if os.path.isdir(os.path.join(out, 'libs')):
            jars += [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))
                     if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.startswith('META-INF/') and not member.endswith('/'):
                            z.extract(member, classes)
        libs.append(out)
    return libs


def version_qualifier_too_new(d):
    m = re.search(r'-v(\d+)$', d)
    return m and int(m.group(1)) > 29


def fix_values(path):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)

    def dedupe(m):  # an attribute declared twice in one styleable
        seen, body = set(), []
        for line in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>',
                               re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S), flags=re.S):
            n = re.search(r'name="([^"]+)"', line).group(1)
            if n not in seen:
                seen.add(n)
                if n.startswith('android:'):  # a framework attribute takes no format here
                    line = re.sub(r'\s*format="[^"]*"', '', line)
                body.append(line)
        return m.group(1) + '\n'.join(body) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)
    open(path, 'w', encoding='utf-8').write(text)


def fix_xml(path):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'"@id/', '"@+id/', text)
    new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)


def copy_res_dirs(libs):
    """The adjusted res dirs and the R packages of the unpacked AARs."""
    dirs, packages = [], []
    for lib in libs:
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            packages.append(ET.parse(manifest).getroot().get('package'))
        if os.path.isdir(os.path.join(T, 'aar-res', os.path.basename(lib))):
            dirs.append(os.path.join(T, 'aar-res', os.path.basename(lib)))
    return dirs, packages


def copy_res(libs):
    for lib in libs:
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(T, 'aar-res', os.path.basename(lib))
        for d in sorted(os.listdir(res)):
            if version_qualifier_too_new(d):
                continue
            shutil.copytree(os.path.join(res, d), os.path.join(out, d))
            for f in os.listdir(os.path.join(out, d)):
                if f.endswith('.xml'):
                    (fix_values if d.startswith('values') else fix_xml)(os.path.join(out, d, f))


def committed_ids():
    ids = {}
    for path in COMMITTED_R.values():
        kind = None
        for line in open(os.path.join(ROOT, path), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'public static int (\w+)\s*=\s*(-?\d+)\s*;', line)
            # aapt needs attr as the first type: attr and anim (type 1 in these R files) are not pinned;
            # no Java code reads their ids
            if m and kind not in ('styleable', 'attr', 'anim', None):
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def defined_names():
    """(type, R field name) -> resource name, for every resource that the project's own res dirs define."""
    names = {}
    for res in PROJECT_RES:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            kind = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if kind != 'values':
                    names[(kind, f.split('.')[0])] = f.split('.')[0]
                    if f.endswith('.xml') and kind in ('layout', 'menu', 'drawable'):
                        names.update((('id', i), i) for i in
                                     re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
                    continue
                for el in ET.parse(path).getroot():
                    tag, name = el.tag, el.get('name')
                    if tag == 'item':
                        tag = el.get('type')
                    if tag in ('string-array', 'integer-array'):
                        tag = 'array'
                    if tag == 'declare-styleable':
                        names.update((('attr', a.get('name')), a.get('name')) for a in el.findall('attr')
                                     if not a.get('name').startswith('android:'))
                        continue
                    if tag and name:
                        names[(tag, name.replace('.', '_'))] = name
    return names


def write_public(ids, names):
    out = os.path.join(T, 'public-res', 'values')
    os.makedirs(out, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    by_value = {}
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (kind, name) in names and value not in by_value:
            by_value[value] = name
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, names[(kind, name)],
                                                                     value & 0xffffffff))
            if kind == 'id':  # aapt links a layout's @+id only after it checks the public ids
                lines.append('  <item type="id" name="%s"/>' % name)
    lines.append('</resources>')
    open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    return os.path.dirname(out)


def main():
    stamp = os.path.join(T, 'aar', '.unpacked')
    aars = [os.path.join(T, 'aars', a) for a in os.listdir(os.path.join(T, 'aars'))]
    if not os.path.exists(stamp) or any(os.path.getmtime(a) > os.path.getmtime(stamp) for a in aars) \
            or not os.path.isdir(os.path.join(T, 'classes', 'androidx')):
        shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
        shutil.rmtree(os.path.join(T, 'aar-res'), ignore_errors=True)
        unpack_aars()
        copy_res([os.path.join(T, 'aar', a) for a in sorted(os.listdir(os.path.join(T, 'aar')))])
        open(stamp, 'w').close()
    libs = [os.path.join(T, 'aar', a) for a in sorted(os.listdir(os.path.join(T, 'aar'))) if a[0] != '.']
    lib_res, packages = copy_res_dirs(libs)
    shutil.rmtree(os.path.join(T, 'public-res'), ignore_errors=True)
    public = write_public(committed_ids(), defined_names())
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted(set(p for p in packages + EXTRA_PACKAGES + list(COMMITTED_R) if p))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.apk'), '-J', gen, '--extra-packages', ':'.join(packages)]
    for res in [public] + [r for r in PROJECT_RES if os.path.isdir(r)] + lib_res:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    for pkg in COMMITTED_R:  # the committed R classes stay
        os.remove(os.path.join(gen, pkg.replace('.', '/'), 'R.java'))
    tools = os.path.join(T, 'classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.apk'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else os.path.join(T, 'no-assets')))
        f.write('android_custom_package=com.galtemex.renji\n')


if __name__ == '__main__':
    main()
