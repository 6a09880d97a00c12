#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied into target/aars, puts
# their classes on the class path (test AARs on the test class path), and has aapt make R for the
# app and each library package, and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes test-classes
res=() packages=()
for scope in main test; do
    out=classes; [ $scope = test ] && out=test-classes
    for a in aars/$scope/*.aar; do
        n=$(basename "$a" .aar)
        [ $scope = test ] && [ -f "aars/main/$n.aar" ] && continue
        mkdir "aar/$n"
        (cd "aar/$n" && jar xf "../../$a")
        for j in "aar/$n/classes.jar" "aar/$n"/libs/*.jar; do
            [ -f "$j" ] && (cd $out && jar xf "../$j")
        done
        [ $scope = main ] || continue
        [ -d "aar/$n/res" ] && res+=(-S "aar/$n/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1)")
    done
done
rm -rf classes/META-INF test-classes/META-INF
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
