<%@ include file="/WEB-INF/header.jspf" %>
<h2><myst:i18n bundle="HelpDeskBundle" message="workers"/></h2>
<ul>
<myst:iter var="worker" element="workers">
	<li><a href="findIncidentsWorker.do?workerId=<myst:form element="${worker}.workerId"/>"><myst:form element="${worker}.name"/></a></li>
</myst:iter>
</ul>
<%@ include file="/WEB-INF/footer.jspf" %>
