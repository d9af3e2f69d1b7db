#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  - stage src/main/java with the stand-ins of stubs/src/main/java into $T/src
#  - unpack the AARs that maven-dependency-plugin copied to $T/aars/{main,test}
#  - put their classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test only)
#  - copy their res/, dropping what aapt 1 + API 29 framework-res cannot compile
#  - the manifest under the application id, as a merger gives it
#  - aapt package: R.java for the app + every library package, and the resources apk
#  - write com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
T=$1; FW=$2; B=$(cd "$T/.." && pwd)

# sources to compile: src/main/java and the stand-ins in stubs/
rm -rf "$T/src"; mkdir -p "$T/src"
cp -r "$B/src/main/java/." "$B/stubs/src/main/java/." "$T/src/"
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1 aar, $2 classes dir
  local n; n=$(basename "$1" .aar); local d="$T/aar/$n"
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
  return 0
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/test/*.aar; do [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"; done

# library resources, filtered for aapt 1 with API 29 framework-res
pkgs=(); sdirs=()
for d in "$T"/aar/*/; do
  n=$(basename "$d"); m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$({ grep -o 'package="[^"]*"' "$m" || true; } | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$T/aar-res/$n"; cp -r "$d/res" "$r"
    python3 "$B/tools/filter-res.py" "$r"
    sdirs+=(-S "$r")
  fi
  [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" org.app.common org.app.core | sort -u | paste -sd: -)

# the manifest as a merger gives it: package and ${applicationId} are the application id of
# BuildConfig, while R and the classes stay in the manifest's own package (the namespace)
NS=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
APP_ID=$(grep -o 'APPLICATION_ID = "[^"]*"' "$B/src/main/java-templates/${NS//.//}/BuildConfig.java" | cut -d'"' -f2)
sed -e "s/package=\"$NS\"/package=\"$APP_ID\"/" -e "s/\${applicationId}/$APP_ID/g" \
  "$B/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"

"$AAPT" package -f -m --auto-add-overlay \
  -M "$T/AndroidManifest.xml" --custom-package "$NS" \
  -I "$FW" \
  -S "$B/src/main/res" "${sdirs[@]}" \
  $( [ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets" ) \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# restore R.styleable.ColorStateListItem_android_lStar (read by androidx.core) as an alias of ..._lStar
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1\n        public static \2int ColorStateListItem_android_lStar = \3;/'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$NS
P
echo "aapt: $(echo "$extra" | tr ':' '\n' | wc -l) library R packages, apk $(stat -c %s "$T/resources.ap_") bytes"
