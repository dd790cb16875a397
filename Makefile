AP := build/playcraftpm.ap_
R := src/main/java/com/draleto/playcraftpm/R.java

all: $(AP) build/com/draleto/playcraftpm/R.class

$(AP): src/main/AndroidManifest.xml $(shell find src/main/res)
	mkdir -p build
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
	  -I $(shell dpkg -L android-framework-res | grep 'framework-res\.apk$$') -F $@

build/com/draleto/playcraftpm/R.class: $(R)
	javac -d build $(R)

check: all
	sh src/test/check.sh

.PHONY: all check
