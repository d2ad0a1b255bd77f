<%@ include file="/WEB-INF/header.jspf" %>
<h2><myst:i18n bundle="HelpDeskBundle" message="incidents"/></h2>
<table>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="incident"/></th><th><myst:i18n bundle="HelpDeskBundle" message="description"/></th><th><myst:i18n bundle="HelpDeskBundle" message="state"/></th></tr>
<myst:iter var="incident" element="incidents">
	<myst:set var="state" element="${incident}.incidentState"/>
	<tr><td><a href="showIncident.do?incidentId=<myst:form element="${incident}.incidentId"/>"><myst:form element="${incident}.incidentId"/></a></td>
		<td><myst:form element="${incident}.incidentDescription"/></td><td><myst:i18n bundle="HelpDeskBundle" message="state${state}"/></td></tr>
</myst:iter>
</table>
<%@ include file="/WEB-INF/footer.jspf" %>
