#!/bin/sh
# Prepares an old-style (android.support, not androidx) Android app for a plain
# Maven + Robolectric build. Run by exec-maven-plugin in generate-sources:
#
#   sh android-prepare.sh <basedir> <build dir>
#
# Input, copied there by maven-dependency-plugin:copy-dependencies:
#   <build>/aar/main/*.aar   compile/runtime-scope AARs
#   <build>/aar/test/*.aar   test-scope AARs (androidx.test:monitor, espresso-idling-resource)
# Output:
#   <build>/classes/         classes.jar (+ libs/*.jar) of every main AAR, unzipped
#   <build>/test-classes/    classes.jar of every test AAR, unzipped
#   <build>/generated-sources/aapt/
#                            R.java for the app package and for every AAR's package
#                            (the AARs' code reads <their package>.R at run time)
#   <build>/resources.ap_    resources.arsc + binary manifest + compiled res (what Robolectric loads)
#   <build>/test-classes/com/android/tools/test_config.properties (points Robolectric at the above)
#
# Needs POSIX sh, sed, unzip or the JDK's `jar`, and Debian's packages `aapt` and
# `android-framework-res` (both exist for amd64 and arm64).
# Overridable: AAPT, ANDROID_FRAMEWORK_RES.
set -eu

mkdir -p "$2"
BASE=$(cd "$1" && pwd)
T=$(cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null 2>&1 || { echo "android-prepare: no '$AAPT' (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prepare: no $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }

X=$T/aar/x                       # one folder per exploded AAR
GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# unz <zip> <dir>: unzip (fast) where installed, else the JDK's jar (one JVM start per archive)
if command -v unzip >/dev/null 2>&1; then
  unz() { unzip -qo "$1" -d "$2"; }
else
  unz() { (cd "$2" && jar xf "$1"); }
fi

# explode <aar> <classes dir>: unzip the AAR to $X/<name>, its classes.jar and libs/*.jar into <classes dir>
explode() {
  dir=$X/$(basename "$1" .aar)
  mkdir -p "$dir"
  unz "$1" "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# aapt arguments collected in "$@" (safe for paths with spaces).
# The app's res/ comes first: with several -S the first one wins; the others are
# overlays, hence --auto-add-overlay.
set -- -M "$MANIFEST" -S "$BASE/src/main/res"
EXTRA=
for aar in "$T"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  explode "$aar" "$T/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    set -- "$@" -S "$dir/res"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  case ":$EXTRA:" in *":$pkg:"*) ;; *) EXTRA=${EXTRA:+$EXTRA:}$pkg ;; esac
done
[ -d "$BASE/src/main/assets" ] && set -- "$@" -A "$BASE/src/main/assets"

for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  explode "$aar" "$T/test-classes"
done

"$AAPT" package -f -m --auto-add-overlay "$@" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prepare: $(ls "$T"/aar/main/*.aar | wc -l) AARs; R classes for $APP_PKG:$EXTRA"
