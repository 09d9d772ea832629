Career Path△1@Past@What brought you here.@0.22@0.35@2#2@Present@Where your work stands.@0.5@0.35@2#3@Future@Where your work is going.@0.78@0.35@2△Past, present and future of your work.
