# Compiles src/main/res and the AARs' res into target/resources.ap_, each resource at the id that R.java gives it.
set -e
cd target
mkdir -p public/values
awk 'BEGIN { print "<resources>" } END { print "</resources>" } /class drawable/ { t = "drawable" } /class string/ { t = "string" }
  / int / { sub(";", ""); printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, $5, $7 }' \
  ../src/main/java/com/cylevel/skippables/R.java > public/values/public.xml
overlays=
for aar in aar/*.aar; do
  unzip -qo "$aar" -d "${aar%.aar}"
  [ -d "${aar%.aar}/res" ] && overlays="$overlays -S ${aar%.aar}/res"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$1" -F resources.ap_ \
  -S public -S ../src/main/res $overlays
