#!/bin/bash
# Fetches the AndroidX and Google libraries (their POMs break Maven's own resolution), unpacks
# their classes into target/classes and makes R.java plus the resource APK with Debian's aapt.
# usage: gen-r.sh <target dir> <local Maven repository>
set -euo pipefail
T=$1; M2=$2
LIBS="androidx.activity:activity-compose:1.9.3:aar androidx.activity:activity-ktx:1.9.3:aar
androidx.activity:activity:1.9.3:aar androidx.annotation:annotation-experimental:1.4.1:aar
androidx.annotation:annotation-jvm:1.8.1:jar androidx.arch.core:core-common:2.2.0:jar
androidx.arch.core:core-runtime:2.2.0:aar androidx.autofill:autofill:1.0.0:aar
androidx.collection:collection-jvm:1.4.4:jar
androidx.compose.animation:animation-android:1.7.6:aar
androidx.compose.animation:animation-core-android:1.7.6:aar
androidx.compose.foundation:foundation-android:1.7.6:aar
androidx.compose.foundation:foundation-layout-android:1.7.6:aar
androidx.compose.material3:material3-android:1.3.1:aar
androidx.compose.material:material-icons-core-android:1.7.6:aar
androidx.compose.material:material-ripple-android:1.7.6:aar
androidx.compose.runtime:runtime-android:1.7.6:aar
androidx.compose.runtime:runtime-saveable-android:1.7.6:aar
androidx.compose.ui:ui-android:1.7.6:aar androidx.compose.ui:ui-geometry-android:1.7.6:aar
androidx.compose.ui:ui-graphics-android:1.7.6:aar androidx.compose.ui:ui-text-android:1.7.6:aar
androidx.compose.ui:ui-unit-android:1.7.6:aar androidx.compose.ui:ui-util-android:1.7.6:aar
androidx.concurrent:concurrent-futures:1.1.0:jar androidx.core:core-ktx:1.13.0:aar
androidx.core:core:1.13.1:aar androidx.customview:customview-poolingcontainer:1.0.0:aar
androidx.customview:customview:1.0.0:aar androidx.emoji2:emoji2:1.3.0:aar
androidx.fragment:fragment:1.1.0:aar androidx.graphics:graphics-path:1.0.1:aar
androidx.interpolator:interpolator:1.0.0:aar androidx.lifecycle:lifecycle-common-java8:2.8.7:jar
androidx.lifecycle:lifecycle-common-jvm:2.8.7:jar
androidx.lifecycle:lifecycle-livedata-core-ktx:2.8.7:aar
androidx.lifecycle:lifecycle-livedata-core:2.8.7:aar
androidx.lifecycle:lifecycle-livedata:2.8.7:aar androidx.lifecycle:lifecycle-process:2.8.7:aar
androidx.lifecycle:lifecycle-runtime-android:2.8.7:aar
androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7:aar
androidx.lifecycle:lifecycle-runtime-ktx-android:2.8.7:aar
androidx.lifecycle:lifecycle-viewmodel-android:2.8.7:aar
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7:aar
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7:aar androidx.loader:loader:1.0.0:aar
androidx.navigation:navigation-common:2.8.5:aar androidx.navigation:navigation-runtime:2.8.5:aar
androidx.profileinstaller:profileinstaller:1.3.1:aar androidx.room:room-common:2.6.1:jar
androidx.savedstate:savedstate-ktx:1.2.1:aar androidx.savedstate:savedstate:1.2.1:aar
androidx.startup:startup-runtime:1.1.1:aar androidx.tracing:tracing:1.0.0:aar
androidx.versionedparcelable:versionedparcelable:1.1.1:aar androidx.viewpager:viewpager:1.0.0:aar
com.google.android.datatransport:transport-api:3.2.0:aar
com.google.android.datatransport:transport-runtime:3.3.0:aar
com.google.android.gms:play-services-basement:18.5.0:aar
com.google.guava:listenablefuture:1.0:jar javax.inject:javax.inject:1:jar
org.jetbrains.kotlinx:atomicfu-jvm:0.17.0:jar org.jetbrains:annotations:23.0.0:jar
androidx.test:monitor:1.8.0:aar:test-classes androidx.test.espresso:espresso-idling-resource:3.7.0:aar:test-classes"
rm -rf "$T/aar" "$T/generated-sources/r"; mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"
S=(); PKGS=()
for c in $LIBS; do
  IFS=: read -r g a v t out <<< "$c"; f="$M2/${g//.//}/$a/$v/$a-$v.$t"; out=$T/${out:-classes}  # Robolectric's own AARs: test-classes
  [ -f "$f" ] || mvn -q dependency:get -Dartifact="$g:$a:$v:$t" -Dtransitive=false
  if [ "$t" = jar ]; then unzip -qo "$f" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA'; continue; fi
  d="$T/aar/$a"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ -d "$d/res" ]; then  # Debian's aapt (v1) knows neither <id name=".."/> nor android:lStar (API 31)
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"/>##' {} +
    S+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.beldaza.seal\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
