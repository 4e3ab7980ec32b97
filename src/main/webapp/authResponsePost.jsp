<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Invia al target site la risposta di autenticazione e la sua scadenza --%>
<html>
<head><title>SIRAC SSO</title></head>
<body onload="document.forms[0].submit()">
<form method="post" action="${authResponse.formAction}">
<input type="hidden" name="authResponse" value="${authResponse.response}"/>
<input type="hidden" name="authResponseExpiration" value="${authResponse.expirationDateTime}"/>
<noscript><input type="submit" value="Continua"/></noscript>
</form>
</body>
</html>
