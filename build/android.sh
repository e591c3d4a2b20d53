#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes.jar onto the class path, res/ for aapt), makes R (for
# the app and every AAR's package) and the resource table with Debian's aapt, and tells Robolectric
# where they are (com/android/tools/test_config.properties on the test class path).
# Usage: build/android.sh FRAMEWORK_RES_APK BUILD_DIR   (run by Maven at generate-sources)
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
out=$(mkdir -p "$2" && cd "$2" && pwd)
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
unpack() { # AAR_DIR CLASSES_DIR
    mkdir -p "$2"
    for file in "$1"/*.aar; do
        dir=$out/aars/$(basename "$file" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
        fi
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d "$2"
        fi
    done
}
unpack "$out/aar-files" "$out/classes"
unpack "$out/test-aar-files" "$out/test-classes"
args=()
packages=()
for file in "$out"/aar-files/*.aar; do
    aar=$out/aars/$(basename "$file" .aar)
    if [ -d "$aar/res" ]; then
        args+=(-S "$aar/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${args[@]}" -I "$framework" --extra-packages "$extra" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.pelnevik.wangwei
PROPS
