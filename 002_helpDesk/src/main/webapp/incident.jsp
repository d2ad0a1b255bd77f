<%@ include file="/WEB-INF/header.jspf" %>
<myst:set var="source" element="source"/>
<myst:set var="id" element="incident.incidentId"/>
<myst:set var="state" element="incident.incidentState"/>
<myst:set var="engineer" element="incident.engineerId"/>
<p><myst:i18n bundle="HelpDeskBundle" message="source.${source}"/></p>
<table>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="incident"/></th><td>${id}</td></tr>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="description"/></th><td><myst:form element="incident.incidentDescription"/></td></tr>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="solution"/></th><td><myst:form element="incident.incidentSolution"/></td></tr>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="state"/></th><td><myst:i18n bundle="HelpDeskBundle" message="state${state}"/></td></tr>
<% if (!"null".equals(pageContext.getAttribute("engineer"))) { %>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="engineer"/></th><td><myst:form element="incident.engineerId.username"/></td></tr>
<% } %>
<tr><th><myst:i18n bundle="HelpDeskBundle" message="worker"/></th><td><myst:form element="incident.workerId.name"/></td></tr>
</table>
<form action="workIncident.do" method="post"><input type="hidden" name="incidentId" value="${id}"/>
	<input type="submit" value="<myst:i18n bundle="HelpDeskBundle" message="work"/>"/></form>
<form action="closeIncident.do" method="post"><input type="hidden" name="incidentId" value="${id}"/>
	<input type="submit" value="<myst:i18n bundle="HelpDeskBundle" message="close"/>"/></form>
<form action="reopenIncident.do" method="post"><input type="hidden" name="incidentId" value="${id}"/>
	<input type="submit" value="<myst:i18n bundle="HelpDeskBundle" message="reopen"/>"/></form>
<form action="modifyIncident.do" method="post"><input type="hidden" name="incidentId" value="${id}"/>
	<textarea name="incidentSolution"><myst:form element="incident.incidentSolution"/></textarea>
	<input type="submit" value="<myst:i18n bundle="HelpDeskBundle" message="modify"/>"/></form>
<% if ("root".equals(session.getAttribute("account"))) { %>
<form action="assignIncident.do" method="post"><input type="hidden" name="incidentId" value="${id}"/>
	<select name="engineerId">
	<myst:iter var="engineer" element="engineers">
		<option value="<myst:form element="${engineer}.workerId.workerId"/>"><myst:form element="${engineer}.username"/></option>
	</myst:iter>
	</select>
	<input type="submit" value="<myst:i18n bundle="HelpDeskBundle" message="assign"/>"/></form>
<% } %>
<%@ include file="/WEB-INF/footer.jspf" %>
