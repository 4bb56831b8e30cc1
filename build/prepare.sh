#!/bin/bash
# Lays out what the compilers and Robolectric read, under the build directory ($1):
#   src/     src/main/java less the files named in not-yet-built.txt, stubs/, R.java and BuildConfig.java
#   classes/ the classes.jar (and libs/*.jar) of every AAR that maven-dependency-plugin copied into aars/
#   resources.ap_ and com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T="$1"; FRAMEWORK="$2"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
cd "$ROOT"

rm -rf "$T/src" && mkdir -p "$T/src" "$T/classes"
# .wip/*.txt (not tracked): a developer's files in progress, left out of local builds like not-yet-built.txt
cat "$ROOT/not-yet-built.txt" "$ROOT"/.wip/*.txt > "$T/excluded.txt" 2>/dev/null || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | { grep -vxF -f "$T/excluded.txt" || true; } | xargs -r cp --parents -t "$T/src")
[ -d stubs ] && cp -r stubs/. "$T/src/"

# AAR classes
for file in "$T"/aars/*.aar; do
  aar="${file%.aar}/"
  [ -f "$aar/.unpacked" ] && continue
  unzip -qo "$file" -d "$aar"
  # aapt (v1) refuses a format on an android: attribute inside a declare-styleable, and aapt2's <id> tag
  [ -d "$aar/res" ] && find "$aar/res" -name '*.xml' -path '*/values*' -exec sed -i \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr name="android:lStar"\/>//g' {} +
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  touch "$aar/.unpacked"
  jetify=$(unzip -Z1 "$aar"classes.jar 2>/dev/null | grep '\.class$' | (cd "$T/classes" && xargs -r grep -l 'android/support/') || true)
  [ -n "$jetify" ] && (cd "$T/classes" && python3 "$ROOT/build/jetify.py" $jetify)
done

# R.java for the app and each AAR that has resources, and the resource APK
args=(); pkgs=()
for aar in "$T"/aars/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -A src/main/assets -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/src" -F "$T/resources.ap_"
# android:lStar (API 31) is unknown to this framework: androidx.core reads its own lStar attribute in its place
find "$T/src" -name R.java -exec sed -i \
  's/\( *public static final int ColorStateListItem_\)lStar\( = [0-9]*;\)/&\n\1android_lStar\2/' {} +

cat > "$T/src/com/sollavel/android/BuildConfig.java" <<'JAVA'
package com.sollavel.android;

/** The development build's settings. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final boolean ENABLE_DEBUG_TOOLS = true;
  public static final String APPLICATION_ID = "com.sollavel.android";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final long SOCKET_TIMEOUT_THRESHOLD_SECONDS = 30;
  public static final long SOCKET_TIMEOUT_THRESHOLD_SECONDS_OVERALL = 90;
  public static final long GOOGLE_PAY_TIMEOUT = 30;
  public static final int LAST_ACTIVE_THRESHOLD_MINUTES = 30;
  public static final int MINUTES_BETWEEN_CART_AUTO_UPSELL = 30;
  public static final int VIDEO_CACHE_DURATION_IN_MINUTES = 60;
}
JAVA

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.sollavel.android
PROPS
