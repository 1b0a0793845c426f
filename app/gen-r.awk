# Writes the R class of package `pkg` from aapt's R.txt (the last file given). With a library's own R.txt before it,
# only the resources that the library names are written, as the Android build does for each library.
# android:lStar is newer than aapt's framework: its styleable index is the one of app:lStar.
FNR == 1 { files++ }
files == 1 && ARGC == 3 { want[$2 " " $3] = 1; next }
{
  if (ARGC == 3 && !(($2 " " $3) in want)) next
  if (!($2 in lines)) order[++ntypes] = $2
  value = $4; for (i = 5; i <= NF; i++) value = value " " $i
  lines[$2] = lines[$2] "    public static final " $1 " " $3 " = " value ";\n"
  if ($2 == "styleable" && $3 == "ColorStateListItem_lStar")
    lines[$2] = lines[$2] "    public static final int ColorStateListItem_android_lStar = " value ";\n"
}
END {
  printf "package %s;\n\npublic final class R {\n", pkg
  for (i = 1; i <= ntypes; i++) printf "  public static final class %s {\n%s  }\n", order[i], lines[order[i]]
  print "}"
}
