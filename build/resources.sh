#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that the dependency plugin copied, puts
# each one's classes.jar into the class path folders (main AARs to classes, test AARs to
# test-classes), and packages the app's manifest, res and assets with the res of every AAR
# using Debian's aapt: R.java for the app and for each AAR's package, and the resource apk.
# Usage: resources.sh AARS_DIR R_DIR RESOURCE_APK CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
aars=$1 rdir=$2 apk=$3 classes=$4 testclasses=$5
main=$(cd "$(dirname "$0")/../src/main" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack SCOPE_DIR CLASSES_DIR
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*'
  done
}
unpack "$aars/main" "$classes"
unpack "$aars/test" "$testclasses"

resdirs=() packages=()
for dir in "$aars"/main/*/; do
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  resdirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

rm -rf "$rdir" && mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${resdirs[@]}" -A "$main/assets" \
  -I "$framework" -J "$rdir" -F "$apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
