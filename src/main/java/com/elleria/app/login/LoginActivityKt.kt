package com.elleria.app.login
