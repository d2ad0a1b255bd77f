<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://myst.garvenex.edu/tags" prefix="myst" %>
<html>
<head><title>Non-inherited command</title></head>
<body>
<p>numeroString: <myst:form element="numeroString"/></p>
<p>numero: <myst:form element="numero"/></p>
<p>fecha: <myst:form element="fecha"/></p>
<ul>
<myst:iter var="objeto" element="objetosNegocio">
	<li><myst:form element="${objeto}.codigo"/>, <myst:form element="${objeto}.descripcion"/>,
		<myst:form element="${objeto}.importe"/>, valores:
		<myst:iter var="valor" element="${objeto}.valores"><myst:form element="${valor}"/> </myst:iter></li>
</myst:iter>
</ul>
<p><a href="index.jsp">Back</a></p>
</body>
</html>
