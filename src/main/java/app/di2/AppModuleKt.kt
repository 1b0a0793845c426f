package app.di2

import od.a_2

val appModule: a_2 = F8.q_2.j(AppModuleDefinition.instance)
