<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,java.util.List,it.people.sirac.config.beans.IdP" %>
<html>
<head><title>SIRAC SSO - Scelta dell'identity provider</title></head>
<body>
<h1>Scelta dell'identity provider</h1>
<form method="post" action="<%= request.getContextPath() %>/IDPDiscovery">
<%
	List idpList = (List) request.getAttribute("idpList");
	String idpNameFromCookie = (String) request.getAttribute("idpNameFromCookie");
	for (Iterator i = idpList.iterator(); i.hasNext();) {
		IdP idp = (IdP) i.next();
%>
<p><input type="radio" name="idpName" value="<%= idp.getName() %>"<%= idp.getName().equals(idpNameFromCookie) ? " checked" : "" %>/>
<%= idp.getName() %> - <%= idp.getDescription() %></p>
<% } %>
<p><input type="checkbox" name="remember" value="true"/> Ricorda la scelta</p>
<input type="hidden" name="AuthRequest" value="${authReqBean.request}"/>
<input type="hidden" name="TARGET" value="${authReqBean.target}"/>
<input type="submit" value="Continua"/>
</form>
</body>
</html>
