#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: aapt.sh <basedir> <target> <framework-res.apk>
# 1. unzips each AAR copied by maven-dependency-plugin; classes.jar (+ libs/*.jar) -> target/classes
#    (androidx.test AARs -> target/test-classes)
# 2. aapt: R.java for the app's packages and every AAR package, and target/resources.ap_
# 3. writes com/android/tools/test_config.properties for Robolectric onto the test class path
set -euo pipefail
B="$1"; T="$2"; FW="$3"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
X="$T/aar-x"; GEN="$T/generated-sources/r"
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES=(-S "$B/src/main/res"); PKGS=(net.selnolin.speedservice net.selnolin.mobile.lib_common)
for kind in main test; do
  dest="$T/classes"; [ "$kind" = test ] && dest="$T/test-classes"
  for a in "$T/aars/$kind"/*.aar; do
    [ -f "$a" ] || continue
    d="$X/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    [ "$kind" = main ] || continue
    # androidx.core's res (there for flexbox's classes only) clashes with support-compat's attrs: its R comes from the rest
    # but its ids stay (ViewCompat's static init reads R.id.accessibility_custom_action_0 and the like)
    case "$a" in *androidx.core*) mkdir -p "$X/androidx-core-ids/values"
      { echo '<resources>'; grep 'type="id"' "$d/res/values/values.xml"; echo '</resources>'; } > "$X/androidx-core-ids/values/ids.xml"
      RES+=(-S "$X/androidx-core-ids");; *) if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi;; esac
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a package whose R.java is checked in under src/main/java keeps that one (else: duplicate class)
    if [ -f "$B/src/main/java/${pkg//.//}/R.java" ]; then echo "aapt.sh: keeping checked-in R for $pkg"; continue; fi
    PKGS+=("$pkg")
  done
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"
# the checked-in net.selnolin.speedservice.Manifest stays the only copy
find "$GEN" -name Manifest.java -path '*/net/selnolin/speedservice/*' -delete
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=net.weltalin.speedservice
PROPS
echo "aapt.sh: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$T/resources.ap_") bytes"
