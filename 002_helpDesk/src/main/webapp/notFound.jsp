<%@ include file="/WEB-INF/header.jspf" %>
<p><myst:i18n bundle="HelpDeskBundle" message="notFound"/></p>
<%@ include file="/WEB-INF/footer.jspf" %>
