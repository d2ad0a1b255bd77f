<%@ include file="/WEB-INF/header.jspf" %>
<p><myst:i18n bundle="HelpDeskBundle" message="refused"/></p>
<%@ include file="/WEB-INF/footer.jspf" %>
