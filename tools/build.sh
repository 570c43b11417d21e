#!/usr/bin/env bash
# Runs in generate-sources: copies the sources less left-out.txt, puts the AARs' classes on the class
# path, links the resources with Debian's aapt into R classes and the .ap_ that Robolectric reads.
# Argument: the android-all jar that Maven resolved.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# the R packages the code uses; com.xm.ark.content and com.obraren.toolapm keep their own R$drawable
PACKAGES=com.obraren.greatweather:cn.dallanor.widget:com.starbaba.template:com.starbaba.launch:com.obraren.tool.statistics:com.obraren.toolmodularui:com.xm.ark.support:com.brittle.gtsallocat:com.oppo.news

rm -rf $T/sources && mkdir -p $T/sources && cp -r src/main/java/. $T/sources/
if [ -f left-out.txt ]; then
  cut -f1 left-out.txt | grep -v '^#' | grep . | sed "s|^src/main/java/|$T/sources/|" | xargs -r rm -f
fi

# each AAR (target/aars.txt, from dependency:list) unpacked; its classes go on the class path
mkdir -p $T/classes $T/test-classes $T/aars
grep -o '[^: ]*:[^:]*:aar:.*' $T/aars.txt | while IFS=: read -r group artifact type version scope file; do
  dir=$T/aars/$group.$artifact; dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $dest
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $dest; done
  [ "$scope" = test ] && touch "$dir/.test"
done
python3 tools/jetify.py $T/classes $T/test-classes

# AAR resources, with the three rewrites Debian's aapt needs
rm -rf $T/aar-res && mkdir -p $T/aar-res
resargs=(-S src/main/res)
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  [ -f "$aar/.test" ] && continue
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" $T/aar-res/$name
  find $T/aar-res/$name -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|"@id/|"@+id/|g'
  resargs+=(-S $T/aar-res/$name)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -s "$aar/R.txt" ] && PACKAGES="$PACKAGES:$pkg"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/r-symbols
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${resargs[@]}" "${assets[@]}" -J $T/generated-sources/r --extra-packages "$PACKAGES" \
  --output-text-symbols $T/r-symbols -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools $T/android-all
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.obraren.weather
PROPS
cp -u "$1" $T/android-all/
