#!/usr/bin/env bash
# Android steps Maven has no plugin for here: unpack the AARs' classes onto the class paths, make R and the
# resource table with Debian's aapt, and write Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
# the app's own classes are compiled afresh each build: none of a deleted source may stay behind
rm -rf "$t/classes/com/zalvovel" "$t/test-classes/com/zalvovel"
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar-x"

unpack() { # $1 = aar folder, $2 = class output, $3 = skip list (main AAR names, for the test set)
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -n "${3:-}" ] && [ -e "$3/$name.aar" ] && continue
    x="$t/aar-x/$name"
    if [ ! -e "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"; (cd "$x" && unzip -q -o "$aar")
      if [ -d "$x/res" ]; then
        # this aapt rejects <id name=.../> and android:lStar (API 31)
        { grep -rl --include=*.xml -e '<id name=' -e 'lStar' "$x/res" 2>/dev/null || true; } | while read -r f; do
          sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<id name="\([^"]*\)">\([^<]*\)</id>#<item type="id" name="\1">\2</item>#g' \
                 -e '/android:lStar/d' -e 's# android:lStar="[^"]*"##g' "$f"
        done || true
      fi
      touch "$x/.done"
    fi
    if [ ! -e "$x/.unpacked-$(basename "$2")" ] || [ ! -e "$2/.aar-classes" ]; then
      [ -e "$x/classes.jar" ] && (cd "$2" && unzip -q -o "$x/classes.jar")
      for j in "$x"/libs/*.jar; do [ -e "$j" ] && (cd "$2" && unzip -q -o "$j"); done
      touch "$x/.unpacked-$(basename "$2")"
    fi
  done
  touch "$2/.aar-classes"
}
# a changed library set starts the class folders afresh, so no class of a replaced version stays behind
for set in main:classes test:test-classes; do
  ls "$t/aars/${set%%:*}" > "$t/aars-${set%%:*}.now" 2>/dev/null || true
  if ! cmp -s "$t/aars-${set%%:*}.now" "$t/aars-${set%%:*}.list"; then
    rm -rf "$t/${set#*:}"; mkdir -p "$t/${set#*:}"; rm -f "$t"/aar-x/*/.unpacked-"${set#*:}"
    mv "$t/aars-${set%%:*}.now" "$t/aars-${set%%:*}.list"
  fi
done
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-classes" "$t/aars/main"

# the manifest Robolectric reads: the app's, plus the plain ComponentActivity that compose tests host
mkdir -p "$t/test-manifest" "$t/test-classes/com/android/tools"
sed 's#</application>#<activity android:name="androidx.activity.ComponentActivity" android:exported="false"/></application>#' \
  "$root/src/main/AndroidManifest.xml" > "$t/test-manifest/AndroidManifest.xml"
# R for the app and for every library package that has resources
res_args=(); pkgs=()
[ -d "$root/src/main/res" ] && res_args+=(-S "$root/src/main/res")
for aar in "$t"/aars/main/*.aar; do
  x="$t/aar-x/$(basename "$aar" .aar)"
  [ -d "$x/res" ] && res_args+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$t/test-manifest/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_" >"$t/aapt.log" 2>&1 || { cat "$t/aapt.log"; exit 1; }

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$t/test-manifest/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.zalvovel
CFG
