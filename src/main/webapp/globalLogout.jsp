<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,it.people.sirac.authentication.beans.AuthenticatedTargetPool,it.people.sirac.authentication.beans.AuthenticationContextBean" %>
<html>
<head><title>SIRAC SSO - Logout</title></head>
<body>
<h1>Logout</h1>
<%
	AuthenticationContextBean authnContext = (AuthenticationContextBean) request.getAttribute("authnContext");
	if (authnContext != null) {
		AuthenticatedTargetPool targets = authnContext.getAuthenticatedTargets();
		for (Iterator i = targets.getAuthenticationTargettNamesIterator(); i.hasNext();) {
			String name = (String) i.next();
%>
<p>Logout da <a href="<%= targets.getLogoutURLByAuthenticationTargetName(name) %>"><%= name %></a></p>
<%
		}
	}
%>
<p>Per completare il logout chiudere il browser, oppure <a href="${returnURL}">tornare al servizio</a>.</p>
</body>
</html>
