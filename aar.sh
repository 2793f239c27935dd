#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aar (their classes into target/classes, or target/test-classes for test-only ones), then
# makes R and the compiled resources with aapt from src/main/res and the AARs' res.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
res=() packages=()
for aar in aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=classes
    [ -e "aar/main/$name.aar" ] || out=test-classes
    rm -rf "aar/x/$name" && mkdir -p "aar/x/$name" && unzip -qo "$aar" -d "aar/x/$name"
    for jar in "aar/x/$name/classes.jar" "aar/x/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ "$out" = classes ] && [ -n "$(find "aar/x/$name/res" -type f 2>/dev/null)" ]; then
        res+=(-S "aar/x/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/x/$name/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res "${res[@]}" -A ../src/main/assets \
    -J generated-sources/r -F resources.ap_ \
    --custom-package com.fentadex.fb4mm --extra-packages "$extra"
