package com.elleria.app.visibility
