#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): puts the unpacked AARs' classes on the class
# path, makes R and the resource table with Debian's aapt, and writes Robolectric's test config.
#   $1 = the build directory (target)
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=(); pkgs=()
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar); d=$T/aar/$name
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  jar=$d/classes.jar
  if [ "$name" = expandablerecyclerview ] && [ -f "$jar" ]; then
    # Built on the old support library: rewrite its references to androidx.
    printf '%s\n' 'rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1' \
      'rule android.support.annotation.** androidx.annotation.@1' > "$T/tools/jarjar.rules"
    java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process "$T/tools/jarjar.rules" "$jar" "$d/classes-androidx.jar"
    jar=$d/classes-androidx.jar
  fi
  for j in "$jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know <id name="x"/> in values.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/itsmapp.ap_"

# Robolectric: androidx.test:monitor on the test class path, and where the binary resources are.
unzip -qo "$T/tools/monitor.aar" classes.jar -d "$T/tools/monitor"
unzip -qo "$T/tools/monitor/classes.jar" -d "$T/test-classes"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/itsmapp.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.teldabex.itsmapp
PROPS
