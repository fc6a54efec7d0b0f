<%@ page contentType="text/html; charset=UTF-8" isErrorPage="true" %>
<% Throwable cause = exception; while (cause.getCause() != null) cause = cause.getCause(); %>
<!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/><title>积分商城后台 - 出错了</title></head>
<body>
	<p><a href="<%= request.getContextPath() %>/index.html">首页</a> &gt; 出错了</p>
	<p style="color: red"><%= cause.getMessage() %></p>
	<p><a href="javascript:history.back()">返回</a></p>
</body>
</html>
