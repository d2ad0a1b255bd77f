<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://myst.garvenex.edu/tags" prefix="myst" %>
<html>
<head><title>Error</title></head>
<body>
<ul>
<myst:iter var="exception" element="Exceptions">
	<li><myst:form element="${exception}"/></li>
</myst:iter>
</ul>
<p><a href="index.jsp">Back</a></p>
</body>
</html>
