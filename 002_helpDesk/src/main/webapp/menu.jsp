<%@ include file="/WEB-INF/header.jspf" %>
<ul>
<% if ("root".equals(session.getAttribute("account"))) { %>
	<li><a href="findAllIncidents.do"><myst:i18n bundle="HelpDeskBundle" message="allIncidents"/></a></li>
	<li><a href="findUnassignedIncidents.do"><myst:i18n bundle="HelpDeskBundle" message="unassignedIncidents"/></a></li>
	<li><a href="findAllEngineers.do"><myst:i18n bundle="HelpDeskBundle" message="engineers"/></a></li>
	<li><a href="findAllWorkers.do"><myst:i18n bundle="HelpDeskBundle" message="workers"/></a></li>
<% } else { %>
	<li><a href="findIncidentsEngineer.do?engineerId=${sessionScope.engineer}"><myst:i18n bundle="HelpDeskBundle" message="myIncidents"/></a></li>
<% } %>
	<li><a href="logout.do"><myst:i18n bundle="HelpDeskBundle" message="logout"/></a></li>
</ul>
</body>
</html>
