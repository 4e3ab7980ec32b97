<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Pagina protetta del portale di esempio: i dati dell'utente messi in sessione dai filtri --%>
<html><head><title>Servizio del portale</title></head>
<body>
<h1>Servizio del portale</h1>
<p>Codice fiscale: <span id="codiceFiscale">${sessionScope['it.people.sirac.authenticated_user_data'].codiceFiscale}</span></p>
<p>Nome: <span id="nome">${sessionScope['it.people.sirac.authenticated_user_data'].nome} ${sessionScope['it.people.sirac.authenticated_user_data'].cognome}</span></p>
<p>E-mail: <span id="email">${sessionScope['it.people.sirac.authenticated_user_data'].emailaddress}</span></p>
<p>Qualifica: <span id="qualifica">${sessionScope['it.people.sirac.accr.accreditamentoCorrente'].qualifica.idQualifica}</span></p>
</body></html>
