# Tests the package against R.java; ends with "N passed, N failed", non-zero on a failure.
R=src/main/java/com/draleto/playcraftpm/R.java p=0 f=0
expect() { if grep -qxF "$1" "$2"; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $1"; fi; }

# Each int constant of R.java names the resource of that type and name with that id.
aapt dump resources build/playcraftpm.ap_ | awk '$1 == "resource" {
  s = $3; sub(/^[^:]*:/, "", s); sub(/:$/, "", s); gsub(/\./, "_", s); sub("/", ".", s); print $2, s }' > build/ids
awk '/ class /{t=$5} / int [A-Za-z_0-9]+=0x/{split($5, a, /[=;]/); print a[2], t "." a[1]}' $R > build/want
while read -r want; do expect "$want" build/ids; done < build/want

# The assetcopy layout holds the progress bar, and the text view showing preparing_media.
id() { grep -o " $1=0x[0-9a-f]*" $R | cut -d= -f2; }
aapt dump xmltree build/playcraftpm.ap_ res/layout/assetcopy.xml | awk '$1 == "E:" {if (l) print l; l = $2}
  /A: android:(id|text)\(/ {sub(/.*=@/, ""); l = l " " $0} END {print l}' > build/layout
expect "ProgressBar $(id progressBar1)" build/layout
expect "TextView $(id textView1) $(id preparing_media)" build/layout

echo "$p passed, $f failed"; [ $f = 0 ]
