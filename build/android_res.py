#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): the AARs and the Android resources.

1. Unpacks each AAR that Maven copied to target/aars, puts its classes.jar and libs/*.jar classes
   (and Kotlin module files) into target/classes (Maven puts no AAR on a class path).
2. Makes each AAR's res readable by Debian's aapt v1 (API 29): drops format= from redeclared
   android: attrs, writes <id name=../> as <item type="id" ../>, and declares as ids the names that its layouts create with @+id/.
3. Links src/main/res with the AARs' res into R.java for the app, for the module R packages the code
   imports and for each library with resources (all with the same ids), and the binary resources.
4. Writes com/android/tools/test_config.properties, through which Robolectric reads them.

Usage: android_res.py <project dir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.eltator.admin'
# R packages that the app's own modules import (com.eltator.scankit keeps its first-commit R.java).
MODULE_PACKAGES = ['com.eltator.messagecenter2', 'com.eltator.common', 'com.eltator.baseui',
                   'com.eltator.customer', 'com.eltator.datacenter',
                   'com.eltator.framework.ui.richeditor', 'com.eltator.admin.live.create',
                   'com.eltator.uilibrary']
ATTR_TAG = re.compile(r'<attr\b[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ID_TAG = re.compile(r'<id\s+name=')
NEW_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars(target):
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, 'aars-x', name)
        stamp = os.path.join(out, '.stamp')
        if newer(aar, stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            # .kotlin_module files let Kotlin find the top-level functions (e.g. bundleOf)
                            if (entry.endswith('.class') and not entry.startswith('META-INF/')) or \
                                    entry.endswith('.kotlin_module'):
                                z.extract(entry, classes)
            fix_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        libs.append(out)
    return libs


def fix_res(res):
    if not os.path.isdir(res):
        return
    ids = set()
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = ATTR_TAG.sub(lambda m: FORMAT.sub('', m.group(0)) if 'name="android:' in m.group(0) else m.group(0), text)
        fixed = ID_TAG.sub('<item type="id" name=', fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)
        if os.sep + 'values' not in os.path.dirname(path):
            ids.update(NEW_ID.findall(text))
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt_declared_ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
            f.write('</resources>\n')


def manifest_package(lib):
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def deep_link_manifest(project, target):
    """The manifest with ${deepLinkScheme} set to the scheme that the app's own link parser accepts
    (GotoJsHandler.GotoUriParser compares uri.scheme with it), so that no second copy of it is kept."""
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    text = open(manifest, encoding='utf-8').read()
    if '${deepLinkScheme}' not in text:
        return manifest
    parser = os.path.join(project, 'src', 'main', 'java', 'unnamed', 'GotoJsHandler.kt')
    scheme = re.search(r'"([a-z][a-z0-9+.-]*)" == uri\.scheme', open(parser, encoding='utf-8').read()).group(1)
    out = os.path.join(target, 'AndroidManifest.xml')
    with open(out, 'w', encoding='utf-8') as f:
        f.write(text.replace('${deepLinkScheme}', scheme))
    return out


def link(project, target, libs):
    manifest = deep_link_manifest(project, target)
    r_gen = os.path.join(target, 'generated-sources', 'r')
    ap = os.path.join(target, 'resources.ap_')
    res_dirs = [os.path.join(project, 'src', 'main', 'res')]
    packages = list(MODULE_PACKAGES)
    for lib in libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            pkg = manifest_package(lib)
            if pkg and pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
    shutil.rmtree(r_gen, ignore_errors=True)
    os.makedirs(r_gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK_RES, '-J', r_gen, '-F', ap,
           '--extra-packages', ':'.join(packages)]
    for res in res_dirs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    config_dir = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={ap}\n'
                f'android_merged_manifest={manifest}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def main():
    project, target = sys.argv[1], sys.argv[2]
    libs = unpack_aars(target)
    link(project, target, libs)


if __name__ == '__main__':
    main()
