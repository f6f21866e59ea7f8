#!/usr/bin/env bash
# The Android steps Maven has no plugin for here (run by exec-maven-plugin in generate-sources):
# unpacks each aar that dependency:copy put in target/aar, merges its classes.jar into target/classes (androidx.test's into
# target/test-android, for the tests only), runs aapt over src/main/res and the aars' res to make
# com.zalnovan.R, each library's R and the resource apk, and writes the test_config.properties
# that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/test-android/com/android/tools" "$target/generated-sources/r" "$target/assets"

merge() { # classes.jar, destination
    [ -f "$1" ] && (cd "$2" && jar xf "$1" && rm -rf META-INF/MANIFEST.MF)
    return 0
}
for f in "$aar"/*.aar "$aar"/test/*.aar; do
    [ -d "${f%.aar}" ] || (mkdir "${f%.aar}" && cd "${f%.aar}" && jar xf "$f")
done
res=(-S "$base/src/main/res")
packages=()
for d in "$aar"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    merge "$d/classes.jar" "$target/classes"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
for d in "$aar"/test/*/; do
    merge "$d/classes.jar" "$target/test-android"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.zalnovan
PROPS
