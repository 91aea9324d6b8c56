JAVA := $(shell find src stubs -name '*.java')
RUN = java -cp build/OPProtection.jar:build org.bukkit.Server

build/OPProtection.jar: $(JAVA) src/main/resources/*
	javac -d build $(JAVA)
	jar cf $@ -C build me -C src/main/resources .

run: build/OPProtection.jar
	$(RUN) $(OPS)

test: build/OPProtection.jar
	rm -rf plugins
	$(RUN) op <test/input | diff test/output -

.PHONY: run test
