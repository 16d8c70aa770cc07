package com.galtedex.clothing.viewmodel
