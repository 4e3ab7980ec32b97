<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>SIRAC SSO - Errore</title></head>
<body>
<h1>Errore</h1>
<p id="errorMessage">${errorMessage}</p>
<p id="exceptionMessage">${exception.message}</p>
</body>
</html>
