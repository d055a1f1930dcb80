#!/bin/sh
# Before mvn: puts React Native's AAR into Maven's local repository and each AAR's classes in the jar Maven
# asks for. With dependency files (validate phase): unpacks AARs into target/classes and writes R classes.
set -e
M=$HOME/.m2/repository
if [ $# = 0 ]; then
  r=$M/com/facebook/react/react-native/0.70.15/react-native-0.70.15-release
  if [ ! -f $r.jar ]; then
    T=$(mktemp -d); (cd $T && npm pack -q react-native@0.70.15 && tar xzf react-native-*.tgz package/android)
    mkdir -p $M && cp -r $T/package/android/com $M/ && unzip -p $r.aar classes.jar > $r.jar
  fi
  while a=$(mvn -B dependency:resolve | grep ERROR | grep -o '[[:alnum:]_.-]*:[[:alnum:]_.-]*:jar:[[:alnum:]_.-]*' | grep -v ^com.lorbelor | sort -u); [ -n "$a" ]; do
    for x in $a; do
      set -- $(echo $x | tr : ' ')
      mvn -B -q dependency:get -Dtransitive=false -Dartifact=$1:$2:$4:aar
      f=$M/$(echo $1 | tr . /)/$2/$4/$2-$4; unzip -p $f.aar classes.jar > $f.jar || cp $f.aar $f.jar
    done
  done
  exit
fi
T=target/aar; rm -rf $T; mkdir -p $T/src target/classes
for f; do
  a=${f%.*}.aar; [ -f $a ] || continue
  [ $f != $a ] || { unzip -qo $a classes.jar -d $T && unzip -qo $T/classes.jar -d target/classes -x 'META-INF/*' || true; }
  unzip -p $a R.txt >> $T/R.txt || true
  unzip -p $a AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2 >> $T/packages
done
awk '!seen[$2 " " $3]++ {
  v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
  if ($1 == "int" && $2 != "styleable") v = sprintf("0x%x", 2130706433 + n++)
  c[$2] = c[$2] "public static final " $1 " " $3 " = " v ";\n"
} END { for (k in c) printf "public static final class %s {\n%s}\n", k, c[k] }' $T/R.txt > $T/body
for p in $(sort -u $T/packages); do
  d=$T/src/$(echo $p | tr . /); mkdir -p $d
  { echo "package $p; public final class R {"; cat $T/body; echo "}"; } > $d/R.java
done
javac -nowarn -d target/classes $(find $T/src -name R.java)
