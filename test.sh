#!/bin/sh -e
mvn -B -q package spring-boot:start -Dspring-boot.run.arguments=--logging.level.root=warn
trap 'mvn -B -q spring-boot:stop' EXIT
u=localhost:8080/signin/user
a=$(curl -si -H 'X-User: Alice' $u)
for s in '"mail":"alice@lorvalix.org"' '"userName":"Alice"' 'Set-Cookie: userName=alice'; do
	echo "$a" | grep -q "$s"
done
test "$(curl -s -H 'X-User: Bob' $u)" = '{"userName":"Bob"}'
test -z "$(curl -s $u)"
echo '1 passed, 0 failed'
