package com.elleria.app.visitors
