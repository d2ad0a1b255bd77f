<%@ include file="/WEB-INF/header.jspf" %>
<h2><myst:i18n bundle="HelpDeskBundle" message="engineers"/></h2>
<ul>
<myst:iter var="engineer" element="engineers">
	<li><a href="findIncidentsEngineer.do?engineerId=<myst:form element="${engineer}.workerId.workerId"/>"><myst:form element="${engineer}.username"/></a>
		(<myst:form element="${engineer}.workerId.name"/>)</li>
</myst:iter>
</ul>
<%@ include file="/WEB-INF/footer.jspf" %>
