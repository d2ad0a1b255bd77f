<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Myst</title></head>
<body>
<h1>Myst</h1>
<p><a href="changeLanguage.do">English / Español</a></p>
<form action="inheritedCommand.do" method="post">
	Inherited command, text: <input name="cadena"/> <input type="submit" value="Send"/>
</form>
<form action="nonInheritedCommand.do" method="post">
	Non-inherited command, number: <input name="numero"/> <input type="submit" value="Send"/>
</form>
<form action="notFormattableCommand.do" method="post">
	Not formattable command, text: <input name="cadena"/> <input type="submit" value="Send"/>
</form>
</body>
</html>
