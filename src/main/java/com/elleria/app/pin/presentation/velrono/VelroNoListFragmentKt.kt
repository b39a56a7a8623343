package com.elleria.app.pin.presentation.velrono
