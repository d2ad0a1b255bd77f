<%@ include file="/WEB-INF/header.jspf" %>
<p>${sessionScope.loginmessage}</p>
<form action="login.do" method="post">
	<myst:i18n bundle="HelpDeskBundle" message="user"/>: <input name="username"/>
	<myst:i18n bundle="HelpDeskBundle" message="password"/>: <input type="password" name="password"/>
	<input type="submit" value="<myst:i18n bundle="HelpDeskBundle" message="enter"/>"/>
</form>
<p><a href="changeLanguage.do?locale=es">Espa&ntilde;ol</a> | <a href="changeLanguage.do?locale=en">English</a></p>
</body>
</html>
