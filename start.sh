#!/usr/bin/env bash
# Starts the app in Robolectric from its launcher, with the replacement server on this machine.
# Commands on standard input: click ID | type ID TEXT | item ID N [VIEW] | long ID [N] | menu ID N [K] |
# refresh ID | more ID | js NAME DATA | route PATH | back | wait N | screen | quit
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.cp -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false "$@" \
    -cp "target/test-classes:target/classes:$(cat target/test.cp)" \
    org.junit.runner.JUnitCore com.example.com.meimeng.LauncherRun
