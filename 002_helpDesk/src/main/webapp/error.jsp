<%@ include file="/WEB-INF/header.jspf" %>
<h2><myst:i18n bundle="HelpDeskBundle" message="error"/></h2>
<ul>
<myst:iter var="exception" element="Exceptions">
	<li><myst:form element="${exception}"/></li>
</myst:iter>
</ul>
<%@ include file="/WEB-INF/footer.jspf" %>
