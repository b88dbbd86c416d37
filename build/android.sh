#!/bin/bash
# Unpacks the AARs that dependency:copy put in target/aars: their classes go to target/classes
# (androidx.test:monitor's to target/test-classes), their res/ and assets/ to aapt. aapt then makes R for the
# app and for each AAR's package, and the apk that Robolectric reads.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(-S src/main/res)
ASSETS=()
PKGS=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    out=$T/classes
    case $n in monitor-*) out=$T/test-classes ;; esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    # these were compiled against the support library: their classes are jetified as Gradle would
    case $n in
      swipy-*) java build/Jetify.java "$out/com/orangegangsters" ;;
      library-3.4.0) java build/Jetify.java "$out/com/sothree" ;;
      facebook-core-*) java build/Jetify.java "$out/com/facebook" ;;
      android-observablescrollview-*) java build/Jetify.java "$out/com/github/ksoichiro" ;;
      subsampling-scale-image-view-*) java build/Jetify.java "$out/com/davemorrissey" ;;
      core-0.9.6.0) java build/Jetify.java "$out/com/afollestad" ;;
      library-1.4.2) java build/Jetify.java "$out/me/zhanghai" ;;
    esac
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -n "$(find "$d/assets" -type f 2>/dev/null | head -1)" ] && ASSETS+=(-A "$d/assets")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/app.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brivivel.android.app
P
