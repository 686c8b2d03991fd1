#!/usr/bin/env bash
# Makes com.welnevik.habit_tracker.R (and each library's R) and the resource apk that Robolectric loads,
# with Debian's aapt over src/main/res and the res/ of every unpacked AAR.
# Usage: resources.sh <project root> <app target dir> <unpacked AARs dir>
set -euo pipefail
root=$1 target=$2 aars=$3
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt
rm -rf "$work" && mkdir -p "$work/res" "$target/generated-sources/r"

# aapt knows API 29: give it a copy of each AAR's res/ with the newer forms rewritten.
args=() packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -s "$dir/R.txt" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$work/res/$name"
  find "$work/res/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$work/res/$name" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/android:lStar/lStar/g' {} +
  args+=(-S "$work/res/$name")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.apk"
# lStar was renamed for aapt: give its styleable fields their library names again.
find "$target/generated-sources/r" -name R.java -exec sed -i 's/ColorStateListItem_lStar/ColorStateListItem_android_lStar/g' {} +

mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$target/resources.apk" > "$target/test-classes/com/android/tools/test_config.properties"
