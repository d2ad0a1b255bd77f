<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://myst.garvenex.edu/tags" prefix="myst" %>
<html>
<head><title>Inherited command</title></head>
<body>
<p>cadenaInicial: <myst:form element="cadenaInicial"/></p>
<p>cadenaFinal: <myst:form element="cadenaFinal"/></p>
<p><a href="index.jsp">Back</a></p>
</body>
</html>
